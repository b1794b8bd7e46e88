/*
 * Defines the SDK's integer result codes and gives each a readable message; the static block fills
 * the table once, and getMessage reads it.
 */
package com.pax.ecrsdk.sdkconstants;

import android.util.SparseArray;

public class SdkRspCode {

    /**
     * Private so that the class is used only through its static members.
     */
    private SdkRspCode(){}

    public static final int SUCC = 0x0;

    public static final int ERR_TRANS_TIMEOUT = -1;

    public static final int ERR_TRANS_CANCEL = -2;

    public static final int ERR_TRANS_FAIL = -3;

    public static final int ERR_CONNECT_MPOS = -4;

    public static final int ERR_UNKNOWN = -101;


    /**
     * Keyed by the code constants, so a SparseArray stores the int keys without boxing them.
     */
    private static final SparseArray<String> messageMap = new SparseArray<>();



    static{
        messageMap.put(SUCC,"Transaction Successful");
        messageMap.put(ERR_TRANS_TIMEOUT,"Transaction Timeout");
        messageMap.put(ERR_TRANS_CANCEL,"Transaction Cancel");
        messageMap.put(ERR_TRANS_FAIL,"Transaction Fail");
        messageMap.put(ERR_CONNECT_MPOS,"MPOS Connect Error");
        messageMap.put(ERR_UNKNOWN,"Unknown Error");
    }

    /**
     * Any code not registered, such as 5, gets "UNDEFINE RESPONSE" instead of null.
     */
    public static String getMessage(int ret){
        return messageMap.get(ret,"UNDEFINE RESPONSE");
    }

}
