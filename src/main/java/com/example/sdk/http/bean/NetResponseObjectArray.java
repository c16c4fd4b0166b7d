/*
 * Makes data a ListData, so Gson fills list from the JSON's data.list; data or list is null when
 * missing from the answer.
 */
package com.example.sdk.http.bean;

import java.util.List;

/**
 * An answer whose data holds a list, as JSON {"rs":..,"error":..,"data":{"list":[..]}}.
 */
public class NetResponseObjectArray<T> extends NetResponseObject<NetResponseObjectArray.ListData<T>> {

    public static class ListData<T> {
        private List<T> list;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }
    }
}
