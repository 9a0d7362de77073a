package com.belvebex.library.json;

/**
 * The parameters of one request, sent as a JSON object.
 */
public class RequestParams extends JsonObject {
}
