package com.velvodor.xdty.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JsonUtils {

    /**
     * Parses json into the token's type; a reply that does not fit throws.
     */
    public static <T> T getObject(String json, TypeToken token) {
        return new Gson().fromJson(json, token.getType());
    }
}
