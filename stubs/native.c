/* Stand-in for the Qt side's native part (Qt and the app's C++ library can't be had here):
   each key handler that MainActivity declares native writes its name on a line to stderr. */
#include <jni.h>
#include <stdio.h>

#define HANDLER(name) \
    JNIEXPORT void JNICALL Java_ru_fenlalio_SMWPatch_MainActivity_##name(JNIEnv *env, jclass cls) { \
        fprintf(stderr, #name "\n"); \
    }

HANDLER(volumeUpPressed)
HANDLER(volumeDownPressed)
HANDLER(mediaNextPressed)
HANDLER(mediaPreviousPressed)
HANDLER(mediaPlayPressed)
