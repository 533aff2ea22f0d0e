/*
 * Stand-in for the Cocos2d-x engine's script bridge (not served, not rebuilt here). There is no
 * script engine: evalString prints each script it is given, keeps them in order in evaluated, and
 * returns the engine's success value.
 */
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = new ArrayList<String>();

    public static int evalString(String value) {
        System.out.println(value);
        evaluated.add(value);
        return 1;
    }
}
