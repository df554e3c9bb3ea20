/*
 * Builds a signed page address for the inherited web view screen to load, and closes the screen on
 * the back key. getPageUrl reads the stored user number and appends the current time in
 * milliseconds. It hashes that joined string with SHA-256 and sends the number, the time and the
 * lowercase hex hash as query parameters.
 */
package com.zalrelio.app.activity;

import android.view.KeyEvent;

import app.web.view.WebViewActivity2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DHHealthyActivity extends WebViewActivity2 {

    @Override
    public String getPageUrl() {
        StringBuilder newUrl = new StringBuilder("https://health-portal.example/mobile");
        // The same timestamp value goes into both the hash input and the ts parameter, so the two
        // always agree.
        long timestamp = System.currentTimeMillis();
        // If no user number is stored, the default is an empty string, so the hash then covers
        // only the timestamp.
        String mobile = getSharedPreferences("com.zalrelio.app",
                MODE_PRIVATE).getString("user_number", "");
        String rawSign = mobile + timestamp;

        String sign;
        try {
            // 加密数据的方法参数为SHA-256加密类型
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // 获取待加密字符串的字节数组并传入加密算法
            sha.update(rawSign.getBytes());
            // 通过digest()方法，获取加密后的字节数组
            byte[] b = sha.digest();
            // 将字节数组中低8位数据转换成等效的2个字符
            StringBuilder sb = new StringBuilder();
            for (byte value : b) {
                // Masking with 0xFF turns a negative byte into 0..255. A byte of 10 gives "a",
                // which the check below pads to "0a", so every byte yields two characters and the
                // sign is always 64 characters long.
                String hex = Integer.toHexString(value & 0xFF);
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            sign = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        newUrl.append("?mobile=").append(mobile);
        newUrl.append("&ts=").append(timestamp);
        newUrl.append("&sign=").append(sign);
        return newUrl.toString();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this activity at once instead of passing the key to the parent handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
