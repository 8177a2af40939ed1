// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served: result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech engine is available (this stand-in has none). */
    public static final int ERROR_ENGINE_NOT_SUPPORTED = 21001;
}
