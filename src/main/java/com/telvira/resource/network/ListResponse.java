package com.telvira.resource.network;

/**
 * Base of an answer that holds a list; each subclass maps its list from the key "result".
 */
public class ListResponse extends BaseResponse {

}
