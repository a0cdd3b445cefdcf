// Stand-in for the host's API: a configured check item with its parameter values.
package com.modelengineers.mxam.core.domain.items;

import java.util.Map;

public class Check {

    private final Map<String, String> parameterValues;

    public Check(Map<String, String> parameterValues) {
        this.parameterValues = parameterValues;
    }

    public String getParameterValue(String name) {
        return parameterValues.get(name);
    }
}
