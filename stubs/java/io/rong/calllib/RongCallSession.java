package io.rong.calllib;

/**
 * Plain stand-in for RongCloud CallLib 2.x's RongCallSession (not served; audio/video calls over
 * RongCloud's servers and WebRTC): a call in progress. With no call server no call ever starts.
 */
public class RongCallSession {
}
