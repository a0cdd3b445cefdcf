// Stand-in for the host's API: one finding that a check hands to the host.
package com.modelengineers.mxam.core.checkapi;

import java.util.List;

public class ElementResult {

    private final ElementResultEnum elementResultEnum;
    private final String message;
    private final List<NameValuePair<String>> nameValuePairs;

    public ElementResult(ElementResultEnum elementResultEnum, String message, List<NameValuePair<String>> nameValuePairs) {
        this.elementResultEnum = elementResultEnum;
        this.message = message;
        this.nameValuePairs = nameValuePairs;
    }

    public ElementResultEnum getElementResultEnum() {
        return elementResultEnum;
    }

    public String getMessage() {
        return message;
    }

    public List<NameValuePair<String>> getNameValuePairs() {
        return nameValuePairs;
    }
}
