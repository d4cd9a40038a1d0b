// Stand-in for the maker's HTTP library callback: the answer's body, or what went wrong.
package com.elrara.libs.http;

public interface RequestCallback {
    void onSuccess(String body) throws Exception;

    default void onFailure(Exception e) {
    }
}
