/*
 * Subclasses fix the command type and the argument check, and extend both bundle methods by
 * calling these base versions first.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Base of every command's request: carries the command type that the payment app reads first.
 */
public abstract class BaseRequest {

    abstract int getType();

    abstract boolean checkArgs();

    void fromBundle(Bundle bundle) {
        // The command type is fixed by the class, so there is nothing more to read here.
    }

    @NonNull
    Bundle toBundle(@NonNull Bundle data) {
        // Written before any subclass field, since every override calls super first.
        data.putInt("_ecr_command_type", getType());
        return data;
    }
}
