/*
 * Hands callers an ITransAPI backed by a new TransAPIImpl, and its private constructor blocks
 * instantiation.
 */
package com.pax.ecrsdk.factory;

public class TransAPIFactory {
    private TransAPIFactory() {

    }

    public static ITransAPI createTransAPI() {
        return new TransAPIImpl();
    }
}
