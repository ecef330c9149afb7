/*
 * Builds an error response straight from a status code and a message, leaving data and token null.
 */
package net.dorvenor.yourbaytst.common.entity;

public class TstDefaultErrorObj extends TstNetBaseObj<Object> {

    public TstDefaultErrorObj(int statusCode, String message) {
        this.status = statusCode;
        this.message = message;
    }

}
