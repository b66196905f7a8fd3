// Stand-in for Brigadier's argument type: every argument here is one word.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> { }
