package sdhzsys;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The sand-mining H5 page (csh5) that superweb.H5HandleUI opens in its X5 WebView, and its face-check upload. */
class WebApi {

    static void register(SdhzServer s) {
        // <base>/sdhzsys/csh5/#/pages/index/index?userid=..: the part after "#" stays in the WebView, the page reads it
        s.on("csh5/", r -> new String(Files.readAllBytes(Paths.get("stubs/server/csh5/index.html")), StandardCharsets.UTF_8));

        // 人脸核验的活体照片（MCaptureCallBack 上传，页面拿到这里的回答）：存到 face/<userId>/<文件名>
        s.on("appcs-CsFile-upLoadFileNew.do", r -> {
            if (r.files.isEmpty() || r.get("userId").isEmpty()) return SdhzServer.fail("缺少文件或用户");
            String name = r.fileNames.values().iterator().next();
            String key = "face/" + r.get("userId") + "/" + name;
            s.uploads.put(key, r.files.values().iterator().next());
            com.alibaba.fastjson.JSONObject o = SdhzServer.ok();
            o.put("message", "上传成功");
            o.put("path", "/upload/" + key);
            return o;
        });
    }
}
