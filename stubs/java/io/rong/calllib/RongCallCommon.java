package io.rong.calllib;

/**
 * Plain stand-in for RongCloud CallLib 2.x's RongCallCommon (not served): the media type and
 * hang-up reason types of the call listener. No call ever happens here, so none is ever passed.
 */
public class RongCallCommon {

    /**
     * Both enums are empty here, unlike the library's, which list media types and hang-up reasons.
     */
    public enum CallMediaType {
    }

    public enum CallDisconnectedReason {
    }
}
