@file:JvmMultifileClass
@file:JvmName("PathsKt")

package kotlin.io.path
