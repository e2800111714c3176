// Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb): adds Java objects to the page as JS interfaces.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
