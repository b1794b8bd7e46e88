/*
 * Defines the request and response for command type 11, settings. Both sides carry only their base
 * fields, and checkArgs accepts every instance.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;

public class SettingMsg {
    private SettingMsg() {

    }

    /**
     * Adds no fields, so toBundle writes only what BaseRequest writes.
     */
    public static class Request extends BaseRequest {

        public Request() {
        }

        Request(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            return 11;
        }

        @Override
        boolean checkArgs() {
            return true;
        }

    }

    public static class Response extends BaseResponse {

        public Response() {
        }

        public Response(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            // Must equal case 11 in TransAPIImpl.handleResponse.
            return 11;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
