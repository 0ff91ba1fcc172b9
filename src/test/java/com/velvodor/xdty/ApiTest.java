/*
 * Sends real requests through Api.apiHttp to a local XdtyServer and checks what reaches the
 * callback. Each test builds a service call and hands it, with a TypeToken, to call. That method
 * launches AboutActivity as the host and idles the main looper until the Recorder holds a result
 * or an error. The tests cover a parsed success, a server error code turned into an ApiException,
 * a reply that does not parse or is empty, no server at all, and multipart parts for two files
 * with the same name.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;
import com.velvodor.xdty.activity.AboutActivity;
import com.velvodor.xdty.entity.ChangList;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.ApiException;
import com.velvodor.xdty.net.FormatMultipartBodyUtil;
import com.velvodor.xdty.net.HttpCallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import stubs.server.XdtyServer;

/** Job 16: the API layer, Api and BaseSubscriber, against the stand-in. */
public class ApiTest extends AppHarness {

    /** Records what the callback of one call was handed. */
    static class Recorder<T> implements HttpCallback<T> {
        /**
         * Each call gets its own Recorder, and either field becoming non-null ends the wait.
         */
        T next;
        Throwable error;

        @Override
        public void onNext(T t) {
            next = t;
        }

        @Override
        public void onError(Throwable throwable) {
            error = throwable;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRetry() {
        }
    }

    private <T> Recorder<T> call(Observable<Response<Object>> observable, TypeToken<T> token) {
        Recorder<T> recorder = new Recorder<>();
        Api.getApi().apiHttp(launch(AboutActivity.class, null), observable, token, recorder);
        // The reply arrives on another thread, so the main looper is idled until either callback
        // has fired.
        waitFor(() -> recorder.next != null || recorder.error != null);
        return recorder;
    }

    @Test
    public void successReplyIsParsedIntoTheCallersType() {
        Recorder<ChangList> reply = call(Api.getService().getChangs("足球"), new TypeToken<ChangList>() {
        });
        assertEquals(1, reply.next.changs.size());
        assertEquals("绿茵足球场", reply.next.changs.get(0).title);
        // createTime is compared as epoch milliseconds, so the check does not depend on the test
        // machine's time zone.
        assertEquals(1773565200000L, reply.next.changs.get(0).createTime.getTime());
    }

    @Test
    public void errorCodeBecomesApiExceptionWithTheReason() {
        Recorder<Map<String, String>> reply = call(Api.getService().like("13800000001", 99, 1), new TypeToken<Map<String, String>>() {
        });
        // The server's code lands in mErrorCode and its reason in the message, and that reason is
        // also shown as a toast.
        assertEquals("01", ((ApiException) reply.error).mErrorCode);
        assertEquals("场地不存在", reply.error.getMessage());
        waitForToast("场地不存在");
    }

    @Test
    public void unfittingOrEmptyReplyGivesTheServerError() throws Exception {
        String serverError = app().getString(R.string.server_error_message);
        // The authorize reply does not parse as a string map, so the generic server message is
        // expected.
        Recorder<Map<String, String>> unfitting = call(Api.getService().authorize("13800000001", "x"), new TypeToken<Map<String, String>>() {
        });
        assertEquals(serverError, unfitting.error.getMessage());

        // From here on every call gets an empty body, which gives parsing nothing to read.
        replyToAll("");
        assertEquals(serverError, call(Api.getService().guide(""), new TypeToken<Map<String, String>>() {
        }).error.getMessage());
    }

    @Test
    public void noServerGivesTheNetworkError() throws Exception {
        // With nothing listening the connection fails, and the network message is expected both in
        // the callback and in the latest toast.
        server.stop();
        try {
            Recorder<ChangList> reply = call(Api.getService().getChangs(""), new TypeToken<ChangList>() {
            });
            assertEquals(app().getString(R.string.network_error_message), reply.error.getMessage());
            assertEquals(app().getString(R.string.network_error_message), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarts on the same port so that the harness's stopServer still has a server to
            // stop.
            server = new XdtyServer().start(8186);
        }
    }

    @Test
    public void filesOfOneNameFromTwoFoldersAreBothUploaded() {
        File one = new File("a", "avatar.png");
        File two = new File("b", "avatar.png");
        // Two files with the same name in different folders must still give two parts, so the
        // parts cannot be keyed by file name alone.
        assertEquals(2, FormatMultipartBodyUtil.files2PartMap(Arrays.asList(one, two)).size());
    }
}
