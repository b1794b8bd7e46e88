/*
 * Pairs a request and a response for one command. The request carries a bitmap through the bundle
 * as a Parcelable, next to the command type, and checkArgs accepts it only when a bitmap is set.
 * The response holds only the result code read by its base.
 */
package com.pax.ecrsdk.message;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Command type 12: prints the given bitmap.
 */
public class PrintBitmapMsg {
    private PrintBitmapMsg() {

    }

    public static class Request extends BaseRequest {
        /**
         * Travels as a Parcelable.
         */
        private Bitmap bitmap;

        public Request() {
        }

        /**
         * Package-private rebuild from a received bundle, as the package's own round trip uses it.
         */
        Request(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            return 12;
        }

        @Override
        void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            // Read straight from the bundle rather than through IntentUtil; an absent key gives
            // null, which checkArgs then rejects.
            this.bitmap = bundle.getParcelable("_ecr_request_bitmap");
        }

        @NonNull
        @Override
        Bundle toBundle(@NonNull Bundle data) {
            super.toBundle(data);
            // Stored under its own key beside the command type that super.toBundle has already
            // written.
            data.putParcelable("_ecr_request_bitmap", bitmap);
            return data;
        }

        @Override
        boolean checkArgs() {
            // The only rule is presence; the size and contents of the bitmap are not checked.
            return bitmap != null;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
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
            return 12;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
