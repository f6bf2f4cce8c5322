#!/usr/bin/env bash
# The start: builds, then runs the app under Robolectric with the local OA server; type commands.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dqr.scan.image="${QR_IMAGE:-}" -Dface.image.file="${FACE_IMAGE:-}" \
  --add-opens java.base/java.io=ALL-UNNAMED -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.velsatra.dingdongoa.AppConsole
