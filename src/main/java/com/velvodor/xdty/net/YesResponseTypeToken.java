package com.velvodor.xdty.net;

import com.google.gson.reflect.TypeToken;
import com.velvodor.xdty.entity.YesResponse;

/**
 * Type token for parsing a {@link YesResponse}.
 */
class YesResponseTypeToken extends TypeToken<YesResponse> {

    YesResponseTypeToken() {
        super();
    }
}
