#!/usr/bin/env bash
# TLS material for the server stand-ins: a self-signed certificate for the code's host names, a trust store
# holding it, and a hosts file that points those names at this machine.   $1 output dir (target/tls)
set -euo pipefail
OUT=$1; mkdir -p "$OUT"
HOSTS="www.shop.example shop.example mall.example store.example www.chargepay.example www.paysite.example cdn.images.example cdn.coupon-assets.example"
if [ ! -f "$OUT/server.p12" ]; then
  SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)ip:127.0.0.1
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=www.shop.example" -ext "SAN=$SAN" \
    -keystore "$OUT/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
  keytool -exportcert -alias server -keystore "$OUT/server.p12" -storepass changeit -rfc -file "$OUT/server.crt"
  keytool -importcert -alias server -file "$OUT/server.crt" -keystore "$OUT/truststore.p12" \
    -storetype PKCS12 -storepass changeit -noprompt
fi
{ echo "127.0.0.1 localhost"; echo "127.0.0.1 $HOSTS"; } > "$OUT/hosts"
