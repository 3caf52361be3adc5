/*
 * One entry of the platform dictionary: a type, a display name and its integer value.
 */
package com.cyderen.admin.bean;

public class SysDictionary {

    private Long id;

    private String type;

    private String name;

    private Integer value;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
