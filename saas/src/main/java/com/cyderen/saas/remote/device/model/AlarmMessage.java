/*
 * Holds the summary returned by AlarmRemote.staticsMsg, with alarm names grouped by type and a
 * derived total across all groups.
 */
package com.cyderen.saas.remote.device.model;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AlarmMessage {

    private List<Item> items;

    /**
     * Computed on each call rather than stored. It returns 0 when items is null or empty;
     * otherwise it adds up the size of every item's names, so items holding 2 and 1 names give 3.
     * An item whose names is null throws NullPointerException. As a public getter, it is also
     * written out as a total property when serialized.
     */
    public Integer getTotal() {
        int count = 0;
        if (CollectionUtils.isEmpty(items)) {
            return count;
        }
        for (Item item : items) {
            count += item.getNames().size();
        }
        return count;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Holds one group: an integer type code and the names listed under it. A name that appears
     * twice is counted twice by getTotal.
     */
    public static class Item {
        private Integer type;
        private List<String> names;

        public Integer getType() {
            return type;
        }

        public List<String> getNames() {
            return names;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setNames(List<String> names) {
            this.names = names;
        }

    }
}
