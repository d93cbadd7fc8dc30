#!/usr/bin/env bash
# Links src/main/res with the ids that R.java fixes and unpacks the classes of androidx.test:monitor.
# Arguments: the android-all jar, the androidx.test:monitor AAR.
set -euo pipefail
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
mkdir -p target
awk '/ class /{t=$5} / int /{n=$4; if (t=="style") gsub("_", ".", n); sub(";", "", $6)
  print "com.selsatra.monitor:" t "/" n " = " $6}' src/main/java/com/selsatra/monitor/R.java >target/ids.txt
$aapt2 compile --dir src/main/res -o target/res.zip
$aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
cd target && jar xf "$2" classes.jar
