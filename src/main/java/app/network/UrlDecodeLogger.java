package app.network;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.pay.ToastUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs HTTP messages URL-decoded.
 */

public final class UrlDecodeLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {

        try {
            // escape stray '%' so the decoder does not reject them
            message = message.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // Example: "50%off%20now" is first escaped to "50%25off%20now" and then decodes to
            // "50%off now". A '+' also decodes to a space.
            message = URLDecoder.decode(message, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ToastUtil.logD("OKHttp-----", message);
    }
}
