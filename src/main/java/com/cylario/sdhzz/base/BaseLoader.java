/*
 * Base for loaders: mParams keeps request parameters sorted by key, and commonSignString returns
 * PassWordEncryptorUtil.encode of its input.
 */
package com.cylario.sdhzz.base;

import com.cylario.sdhzz.util.encrypt.PassWordEncryptorUtil;

import java.util.Map;
import java.util.TreeMap;

public class BaseLoader {
    public Map<String, String> mParams = new TreeMap<>((lhs, rhs) -> lhs.compareTo(rhs));

    public String commonSignString(String others) {
        String allSigned = PassWordEncryptorUtil.encode(others);
        return allSigned;
    }

    public void initCommon6Params(String signed) {

    }
}
