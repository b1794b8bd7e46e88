package com.pax.ecrsdk.message;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the request and response for command type 13, a file download. The Request carries a bit
 * mask of file kinds, written under one Bundle key and read back by the Bundle constructor. The
 * Response carries only the base fields.
 */
public class FileDownloadMsg {
    private FileDownloadMsg() {

    }

    public static class Request extends BaseRequest {
        /**
         * Each flag is a distinct power of two, so kinds combine with OR, for example EMV_FILE |
         * UI_FILE = 0x1 | 0x4 = 0x5.
         */
        public static final int EMV_FILE = 0x1;
        public static final int CLSS_FILE = 0x2;
        public static final int UI_FILE = 0x4;

        @Retention(RetentionPolicy.SOURCE)
        @IntDef({EMV_FILE, CLSS_FILE, UI_FILE})
        public @interface Type {
        }

        // bit flags; all file types by default
        private int fileType = UI_FILE | EMV_FILE | CLSS_FILE;

        public Request() {
        }

        Request(Bundle bundle) {
            this.fromBundle(bundle);
            // The mask is read after fromBundle, which this class does not override, so the mask
            // is restored here instead.
            this.fileType = IntentUtil.getIntExtra(bundle, "_ecr_request_download_file");
        }

        @NonNull
        @Override
        Bundle toBundle(@NonNull Bundle data) {
            super.toBundle(data);
            // Uses the same key the Bundle constructor reads.
            data.putInt("_ecr_request_download_file", fileType);
            return data;
        }

        @Override
        int getType() {
            return 13;
        }

        @Override
        boolean checkArgs() {
            return true;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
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
            return 13;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
