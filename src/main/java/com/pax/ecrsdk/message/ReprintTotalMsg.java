/*
 * The request writes only its command type and the response reads only its result code, so a round
 * trip through a bundle changes no field.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;

/**
 * Command type 7 carries only the base fields, and checkArgs always passes.
 */
public class ReprintTotalMsg {
    private ReprintTotalMsg() {

    }

    public static class Request extends BaseRequest {
        public Request() {
        }

        /**
         * Reading a bundle sets nothing here, because the base fromBundle reads no field.
         */
        Request(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            return 7;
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
            return 7;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
