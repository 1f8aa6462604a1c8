set -e
mvn dependency:copy-dependencies
mkdir -p target/res/values target/test-classes
awk 'BEGIN { print "<resources>" } /class/ { t = $5 } /static int/ { if (t == "id") print "<item type=\"id\" name=\"" $4 "\"/>"; print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 + 0 "\"/>" } END { print "</resources>" }' src/main/java/com/evlato/memoirs7969/R.java > target/res/values/public.xml
aapt package -f --auto-add-overlay -M AndroidManifest.xml -S res -S target/res -I target/dependency/android-all-*.jar -F target/res.apk
(cd target/test-classes && unzip -p ../dependency/monitor-*.aar classes.jar | jar x)
mvn test -Dmaven.compiler.source=8 -Dmaven.compiler.target=8
