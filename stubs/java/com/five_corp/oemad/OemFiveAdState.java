// Stand-in for the Five ad SDK, OEM variant (com.five_corp.oemad, proprietary, not served): the
// states an ad goes through.
package com.five_corp.oemad;

public enum OemFiveAdState {
    NOT_LOADED,
    LOADING,
    LOADED,
    SHOWING,
    CLOSED,
    ERROR
}
