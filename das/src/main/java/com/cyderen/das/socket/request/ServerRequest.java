/*
 * Extends BaseRequest with an abstract getContent that returns each subclass's serialized body.
 */
package com.cyderen.das.socket.request;

public abstract class ServerRequest extends BaseRequest {

    public abstract byte[] getContent();

}
