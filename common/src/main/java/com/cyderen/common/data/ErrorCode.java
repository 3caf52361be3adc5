/*
 * Integer status codes for failures, such as the code that CommonBaseResponse.failure stores as
 * the status.
 */
package com.cyderen.common.data;

public interface ErrorCode {
    int INTERNAL_ERROR = 500;
    int ARG_INVALID = 501;
    int REQUEST_METHOD_UNSUPPORTED = 502;

    int AUTH_FAILED = 509;

    int INVALID_REQUEST = 503;
    int UNSUPPORTED_OPT = 504;
    int RESOURCE_NOT_FOUND = 404;
}
