// Stand-in for AgentWeb's JsAccessEntrace (com.just.agentweb): calls a JS function of the page.
package com.just.agentweb;

public interface JsAccessEntrace {
    void quickCallJs(String method, String... params);
}
