/*
 * Checked exception that carries a server-supplied or local error message to listeners.
 */
package com.fendatec.starcampus.httpapi;

public class ApiException extends Exception{
    //服务器返回的错误信息
    public ApiException(String message) {
        super(message);
    }
}
