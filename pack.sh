# Packs src/main/res into target/app.apk at R.java's ids; puts androidx.test:monitor's classes on the test class path.
set -e
mkdir -p target/public/values target/test-classes
awk '/class [a-z]/{t=$5} / int /{n=$4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"}
  BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/norlelin/mwf/mobile/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay -I "$1" -F target/app.apk
cd target/test-classes
jar xf "$2" classes.jar
jar xf classes.jar
rm classes.jar
