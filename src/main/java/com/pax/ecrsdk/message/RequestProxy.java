/*
 * Wraps a BaseRequest so that code outside this package, such as TransAPIImpl, can reach its
 * package-private checkArgs and toBundle.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;
import android.support.annotation.NonNull;

public class RequestProxy {
    /**
     * Both methods delegate straight to this request.
     */
    private BaseRequest request;

    public RequestProxy(BaseRequest request) {
        this.request = request;
    }

    public boolean checkArgs() {
        return request.checkArgs();
    }

    @NonNull
    public Bundle toBundle(@NonNull Bundle data) {
        return request.toBundle(data);
    }
}
