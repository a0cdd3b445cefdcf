// Stand-in for the host's API: one name/value row of a finding.
package com.modelengineers.mxam.core.checkapi;

public class NameValuePair<T> {

    private final String name;
    private final T value;

    public NameValuePair(String name, T value, boolean visible) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }
}
