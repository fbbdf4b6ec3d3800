package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * Plain stand-in for RongCloud CallKit 2.x's RongCallCustomerHandlerListener (not served): the
 * app's hooks into the call screens. With no call server they are never called.
 */
public interface RongCallCustomerHandlerListener {

    void addMember(Context context, ArrayList<String> members);

    void newMember(Context context, List<String> currentMemberIds);

    List<String> handleActivityResult(int requestCode, int resultCode, Intent data);

    void onCallConnected(RongCallSession callSession, SurfaceView localVideo);

    void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason);

    void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType);

    void joinMember(String userId);

    void onIncomingCallRinging(String userId);

    void onIncomingMemberCallRinging(List<String> userIds);
}
