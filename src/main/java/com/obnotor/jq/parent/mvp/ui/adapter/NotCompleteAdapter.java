/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.obnotor.jq.parent.mvp.ui.adapter;

public class NotCompleteAdapter {}
