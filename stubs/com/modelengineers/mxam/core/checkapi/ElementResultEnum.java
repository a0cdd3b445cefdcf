// Stand-in for the host's API: the result of a finding.
package com.modelengineers.mxam.core.checkapi;

public enum ElementResultEnum {
    WARNING
}
