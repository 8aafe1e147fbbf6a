/*
 * Stand-in for the app's native library "native-lib", which the tree does not hold.
 * It exists so that NativeLib loads; the values the real library keeps are not reproduced:
 * every method returns an empty string.
 */
#include <jni.h>

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL Java_com_taltatia_take_name_common_cpp_NativeLib_getSign(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_taltatia_take_name_common_cpp_NativeLib_getAesKey(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_taltatia_take_name_common_cpp_NativeLib_getAesIv(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_taltatia_take_name_common_cpp_NativeLib_getTokenApp(JNIEnv *env, jclass c) { return empty(env); }
