#!/bin/sh
# Installs the two Debian packages the Maven build needs besides Java and Maven:
#   aapt                  -> turns src/main/res + AndroidManifest.xml into R.java and resources.ap_
#   android-framework-res -> /usr/share/android-framework-res/framework-res.apk, which aapt links against
# Idempotent: does nothing when both are present.
set -eu
if command -v aapt >/dev/null 2>&1 && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
SUDO=""
[ "$(id -u)" -eq 0 ] || SUDO="sudo"
$SUDO apt-get update -qq
DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq --no-install-recommends aapt android-framework-res >/dev/null
