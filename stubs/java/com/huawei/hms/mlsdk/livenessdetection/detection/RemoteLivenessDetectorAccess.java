/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

/** 访问远端（HMS Core 里的）活体检测服务的入口；本机没有 HMS Core，这里只作为类型存在。 */
public class RemoteLivenessDetectorAccess {
}
