package com.esri.arcgisruntime.concurrent;

import com.esri.arcgisruntime.internal.jni.CoreJobMessage;
import com.esri.arcgisruntime.internal.util.j;

import java.util.Calendar;

/**
 * Single message emitted by a job.
 *
 */
public class JobMessage {

  private final CoreJobMessage mCoreJobMessage;
  private Calendar mTimestamp;

  private JobMessage(CoreJobMessage coreJobMessage) {
    mCoreJobMessage = coreJobMessage;
  }

  public static JobMessage createFromInternal(CoreJobMessage coreJobMessage) {
    // Returns null for a null handle so callers can pass an absent message through without a
    // check.
    return coreJobMessage == null ? null : new JobMessage(coreJobMessage);
  }

  public CoreJobMessage getInternal() {
    return mCoreJobMessage;
  }

  /**
   * Gets the job message.
   *
   * @return text of the message
   */
  public String getMessage() {
    return mCoreJobMessage.d();
  }

  /**
   * Gets the job message severity.
   *
   * @return severity of the message
   */
  public Job.MessageSeverity getSeverity() {
    // Severity and source are converted on every call and are not cached.
    return j.a(mCoreJobMessage.e());
  }

  /**
   * Gets the origin of this message.
   *
   * @return the origin of the message
   */
  public Job.MessageSource getSource() {
    return j.a(mCoreJobMessage.f());
  }

  /**
   * Gets the time at which this message has been generated.
   *
   * @return timestamp
   */
  public Calendar getTimestamp() {
    // The timestamp is converted once and then reused, so every call returns the same Calendar
    // instance.
    if (mTimestamp == null) {
      mTimestamp = j.a(mCoreJobMessage.g());
    }
    return mTimestamp;
  }
}
