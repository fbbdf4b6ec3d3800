/*
 * Resolves a host name to every address the system returns, reordered so IPv4 addresses come
 * before IPv6 ones, for OkHttp to try in that order.
 */
package com.android.mylibrary.utils;

import com.squareup.okhttp.Dns;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class OkHttpDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            // IPv4地址排在前面
            List<InetAddress> addresses = new ArrayList<InetAddress>();
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                if (address instanceof Inet4Address) {
                    // Inserting each IPv4 address at index 0 moves IPv4 to the front but reverses
                    // their order: A then B becomes B, A.
                    addresses.add(0, address);
                } else {
                    addresses.add(address);
                }
            }
            return addresses;
        } catch (NullPointerException e) {
            //NPE from InetAddress.getAllByName()
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behavior");
            // Keeping the NullPointerException as the cause preserves the trace while callers only
            // have to handle UnknownHostException, the one checked type this interface declares.
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
