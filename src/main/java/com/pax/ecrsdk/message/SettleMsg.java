/*
 * Defines the request and response for command type 5, settlement. Neither adds fields to its base
 * class, and both accept any arguments.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;

public class SettleMsg {
    private SettleMsg() {

    }

    public static class Request extends BaseRequest {
        public Request() {

        }

        Request(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            // Must equal case 5 in TransAPIImpl.handleResponse, which builds the matching
            // Response.
            return 5;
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
            return 5;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
