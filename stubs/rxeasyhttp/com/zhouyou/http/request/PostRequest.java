// Stand-in for RxEasyHttp (com.zhouyou.http): a POST request with a JSON body (upJson), a multipart body
// when a file param is set, or else a form body of the params.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class PostRequest extends BaseRequest<PostRequest> {
    private final List<MultipartBody.Part> files = new ArrayList<>();
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest params(String key, File file, ProgressResponseCallBack responseCallBack) {
        files.add(MultipartBody.Part.createFormData(key, file.getName(), new RequestBody() {
            @Override
            public MediaType contentType() {
                // This stub sends every file as application/octet-stream, where the library
                // guesses the type from the file name.
                return MediaType.get("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long written = 0;
                try (Source source = Okio.source(file)) {
                    for (long read; (read = source.read(sink.buffer(), 8192)) != -1; ) {
                        sink.emitCompleteSegments();
                        written += read;
                        responseCallBack.onResponseProgress(written, contentLength(), written == contentLength());
                    }
                }
            }
        }));
        return this;
    }

    @Override
    protected Request.Builder generateRequest(HttpUrl url) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        } else if (!files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
            for (MultipartBody.Part file : files) {
                builder.addPart(file);
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.add(param.getKey(), param.getValue());
            }
            body = builder.build();
        }
        return new Request.Builder().url(url).post(body);
    }
}
