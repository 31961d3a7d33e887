/*
 * Common reply shape: status, pagination and a payload list of T. The fields have no setters, so
 * only deserialization fills them, and getPayload returns null when the reply carried no payload.
 */
package rs.comit.news.model.response;

import java.util.ArrayList;

import rs.comit.news.model.Pagination;
import rs.comit.news.model.Status;

public class BaseResponse<T> {

    private Status status;
    private Pagination pagination;
    private ArrayList<T> payload;

    public Status getStatus() {
        return status;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public ArrayList<T> getPayload() {
        return payload;
    }
}
