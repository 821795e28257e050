#!/usr/bin/env bash
# Makes the stand-in servers' key pair (for the app's fixed host names) and a trust store with its
# certificate, used through -Djavax.net.ssl.trustStore by runs and tests. Not committed.
set -euo pipefail
dir=$1/tls
[ -f "$dir/trust.p12" ] && exit 0
mkdir -p "$dir"
san=dns:api.service.example,dns:app-api.example,dns:update-api.example,dns:files.example,dns:mail.example,dns:mail.corp.example,dns:localhost,ip:127.0.0.1
keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stubs -ext "SAN=$san" \
  -keystore "$dir/stubs.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias stubs -keystore "$dir/stubs.p12" -storepass changeit -file "$dir/stubs.crt"
keytool -importcert -noprompt -alias stubs -file "$dir/stubs.crt" -keystore "$dir/trust.p12" -storetype PKCS12 -storepass changeit
