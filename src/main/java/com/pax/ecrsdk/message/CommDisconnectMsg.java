/*
 * Defines the request and response for command type 10, disconnecting the communication channel.
 * Neither side adds fields beyond its base class, and both accept any arguments.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;

public class CommDisconnectMsg {
    private CommDisconnectMsg() {

    }

    public static class Request extends BaseRequest {
        public Request() {
        }

        Request(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            // Must equal case 10 in TransAPIImpl.handleResponse.
            return 10;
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
            return 10;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
