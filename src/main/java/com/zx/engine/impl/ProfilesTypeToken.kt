/*
 * A Guava type token that keeps the ArrayList<BDCPImpl.Profile?> generic type at runtime, which
 * erasure would otherwise lose.
 */
package com.zx.engine.impl

import com.google.common.reflect.TypeToken

import java.util.ArrayList

class ProfilesTypeToken : TypeToken<ArrayList<BDCPImpl.Profile?>?>()
