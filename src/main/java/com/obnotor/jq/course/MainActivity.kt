/*
 * An empty AppCompatActivity subclass with no state or behaviour of its own.
 */
package com.obnotor.jq.course

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

}
